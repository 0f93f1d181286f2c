/*
 * Shows the agreement layout and passes clicks on its agreement text to AgreementClickListener,
 * built with this activity and the value 1.
 */
package com.drareza.translator.activity;

import android.os.Bundle;

import app.ui.callback.AgreementClickListener;

import com.drareza.translator.R;

public class PurchaseAgreementActivity extends BaseToolBarActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_service_agreement);
        findViewById(R.id.tv_agreement).setOnClickListener(new AgreementClickListener(this, 1));
    }
}
