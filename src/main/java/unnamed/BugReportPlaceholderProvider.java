/*
 * Supplies the bug-report texts. Each text method reads the view through a Reference and uses an
 * empty string when the reference or its target is null. It then returns what
 * PlaceHolderUtils.getPlaceHolder gives for the matching key.
 */
package unnamed;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

import java.lang.ref.Reference;

public final class BugReportPlaceholderProvider extends com.instabug.bug.view.reporting.c {
   public BugReportPlaceholderProvider(BugReportView reportView) {
      super(reportView);
   }

   @Override
   public final String a() {
      Reference view = this.view;
      BugReportView reportView;
      String hint;
      // Reference.get returns null once the referent has been cleared, so a view that is gone
      // yields the empty hint.
      if(view != null && (reportView = (BugReportView)view.get()) != null) {
         hint = reportView.getCommentHint();
      } else {
         hint = "";
      }

      return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, hint);
   }

   @Override
   public final String h() {
      Reference view = this.view;
      BugReportView reportView;
      String title;
      if(view != null && (reportView = (BugReportView)view.get()) != null) {
         title = reportView.getReportBug();
      } else {
         title = "";
      }

      return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, title);
   }

   @Override
   public final boolean i() {
      // True whenever extended report items exist. With none, it is true unless the extended
      // report mode is DISABLED.
      return BugSettings.getInstance().getExtendedReportItems().isEmpty()?BugSettings.getInstance().getExtendedReportMode() != com.instabug.bug.extendedbugreport.a_2.a_3.DISABLED:true;
   }

   @Override
   public final String y() {
      return "bug";
   }
}
