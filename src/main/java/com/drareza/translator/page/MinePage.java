/*
 * A fragment that inflates mine_page, wraps its views in a MinePageBinding and sends every row
 * click to one onClick. onResume reloads the user's name and id from AppStore.kv on each return to
 * the tab. onClick maps the clicked view id to an activity, a web page or the recall dialog.
 * Confirming that dialog clears the privacy flag and the stored user, then closes the task's
 * activities. Tapping the username starts a third-party sign-in, but only when no token is stored.
 */
package com.drareza.translator.page;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drareza.translator.R;
import com.drareza.translator.activity.AboutActivity;
import com.drareza.translator.activity.AccountSecurityActivity;
import com.drareza.translator.activity.BindPhoneActivity;
import com.drareza.translator.activity.BuyRecordListActivity;
import com.drareza.translator.activity.ConnectActivity;
import com.drareza.translator.activity.RegisterActivity;
import com.drareza.translator.activity.UserInfoActivity;
import com.drareza.translator.activity.VersionActivity;
import com.drareza.translator.activity.WebLoadActivity;
import com.drareza.translator.databinding.MinePageBinding;

import app.pets.AppStore;
import signin.ThirdPartySignIn;

/**
 * The fourth tab: the signed-in user, the app version and the rows that open the account and
 * app pages.
 */
public class MinePage extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView, which runs before onResume reads it.
     */
    public MinePageBinding binding;
    /**
     * Kept in a field so the button lambdas dismiss this same dialog. Each recall_remind click
     * replaces it with a new one.
     */
    public Dialog recallDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mine_page, container, false);
        // Built by hand from findViewById results. An id missing from mine_page gives a null view
        // here.
        binding = new MinePageBinding((LinearLayoutCompat) root, root.findViewById(R.id.about_us),
                root.findViewById(R.id.buy_record), root.findViewById(R.id.account_security),
                root.findViewById(R.id.add_account), root.findViewById(R.id.feedback),
                root.findViewById(R.id.general_settings), root.findViewById(R.id.personal_info),
                root.findViewById(R.id.privacy_agreement), root.findViewById(R.id.recall_remind),
                root.findViewById(R.id.use_agreement), root.findViewById(R.id.user_id),
                root.findViewById(R.id.username), root.findViewById(R.id.version_name));
        // All listed rows share this fragment as their listener. user_id and version_name are not
        // listed, so they take no clicks. A row added here also needs a branch in onClick.
        for (int id : new int[]{R.id.about_us, R.id.buy_record, R.id.account_security, R.id.add_account,
                R.id.feedback, R.id.general_settings, R.id.personal_info, R.id.privacy_agreement,
                R.id.recall_remind, R.id.use_agreement, R.id.username}) {
            root.findViewById(id).setOnClickListener(this);
        }
        // The version name comes from the installed package info. If the lookup throws
        // NameNotFoundException, the label keeps its layout text.
        try {
            binding.versionName.setText(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not once, so values stored while another screen was open appear
        // when the tab returns. A missing key shows empty text.
        binding.username.setText(AppStore.kv.decodeString("member_name", ""));
        binding.userId.setText(AppStore.kv.decodeString("member_id", ""));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each id leads to one target. A username tap while a token is stored matches no branch
        // and does nothing.
        if (id == R.id.about_us) {
            open(AboutActivity.class);
        } else if (id == R.id.buy_record) {
            open(BuyRecordListActivity.class);
        } else if (id == R.id.account_security) {
            open(AccountSecurityActivity.class);
        } else if (id == R.id.add_account) {
            open(RegisterActivity.class);
        } else if (id == R.id.feedback) {
            open(ConnectActivity.class);
        } else if (id == R.id.general_settings) {
            open(VersionActivity.class);
        } else if (id == R.id.personal_info) {
            open(UserInfoActivity.class);
        } else if (id == R.id.privacy_agreement) {
            WebLoadActivity.openPage(requireContext(), getString(R.string.tip_privacy));
        } else if (id == R.id.use_agreement) {
            WebLoadActivity.openPage(requireContext(), getString(R.string.tip_user_agreement));
        } else if (id == R.id.recall_remind) {
            recallDialog = new Dialog(requireContext(), R.style.MyAlertDialog);
            recallDialog.setContentView(R.layout.recall_dialog_layout);
            recallDialog.findViewById(R.id.recall_reject).setOnClickListener(v -> recallDialog.dismiss());
            // Clears isPrivacy and the stored user before closing. finishAffinity then finishes
            // this activity and every activity below it with the same affinity.
            recallDialog.findViewById(R.id.recall_sure).setOnClickListener(v -> {
                AppStore.kv.encode("isPrivacy", false);
                AppStore.store.clearUser();
                recallDialog.dismiss();
                requireActivity().finishAffinity();
            });
            recallDialog.show();
        } else if (id == R.id.username && AppStore.store.getToken().isEmpty()) {
            // Reached only with an empty token. The sign-in result's openId, accessToken and
            // authName go to BindPhoneActivity under these extra keys.
            ThirdPartySignIn user = ThirdPartySignIn.signIn();
            startActivity(new Intent(requireContext(), BindPhoneActivity.class).putExtra("openid", user.openId)
                    .putExtra("accessToken", user.accessToken).putExtra("authName", user.authName));
        }
    }

    private void open(Class<?> activityClass) {
        startActivity(new Intent(requireContext(), activityClass));
    }
}
