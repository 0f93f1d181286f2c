/*
 * Opens the detail screen for a tapped diary row by looking the position up in the list activity's
 * adapter and passing the DiaryBean under the extra key "bean".
 */
package app.ui.callback;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.drareza.translator.activity.AllDiaryListActivity;
import com.drareza.translator.activity.DiaryDetailActivity;
import com.drareza.translator.adapter.NameDesAdapter;
import com.drareza.translator.bean.DiaryBean;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public final class DiaryOpenListener implements RecyclerArrayAdapter.OnItemClickListener, NameDesAdapter.OnNameClickListener {
   public final AppCompatActivity activity;

   public DiaryOpenListener(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(int position) {
      // The field is typed as AppCompatActivity, so onItemClick only works when an
      // AllDiaryListActivity was passed in.
      AllDiaryListActivity listActivity = (AllDiaryListActivity) this.activity;
      DiaryBean item = (DiaryBean) listActivity.adapter.getItem(position);
      listActivity.startActivity(new Intent(listActivity, DiaryDetailActivity.class).putExtra("bean", item));
   }
}
