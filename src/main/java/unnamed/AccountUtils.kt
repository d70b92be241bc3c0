/*
 * Helpers over account data: one finds the id of the person's active account whose type equals the
 * app-name string resource, the other maps domain accounts to UI models field by field, keeping
 * list order.
 */
package unnamed

import android.content.Context

import com.dacia.mydacia.one.fr.R

fun PersonUiModel.findAccountIdByActiveStatus(context: Context): String? {
    // The first match in list order wins, and a null account list or no match gives null.
    return accounts?.find {
        it.accountType == context.getString(R.string.myAppName) && it.accountStatus == "ACTIVE"
    }?.accountId
}

fun List<AccountDomain>.toAccountUiModel(): List<AccountUiModel> {
    return this.map { account ->
        AccountUiModel(accountId = account.accountId,
            country = account.country,
            accountType = account.accountType,
            accountStatus = account.accountStatus)
    }
}
