/*
 * Contract for an issue-report view: title and message by resource id, plus loading and enabled
 * states.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;

public interface IssueReportView extends BaseContract.View<BaseActivity> {
    void setTitleRes(int title);

    void setMessageRes(int message);

    void setLoading(boolean loading);

    void setEnabled(boolean enabled);
}
