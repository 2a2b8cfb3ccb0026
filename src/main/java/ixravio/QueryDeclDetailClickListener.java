/*
 * Handles clicks on the declaration detail screen, and the action fixed at construction decides
 * the result. Actions 0 and above 3 close the activity, and actions 2 and 3 both download the PDF
 * for the declaration's transaction. Action 1 opens the detail that matches the affidavit type and
 * first works out whether it may be edited. Every branch reads the activity's current declaration,
 * so the result depends on what the activity has loaded.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.adapter.AffidavitType;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QueryDeclDetailClickListener
implements View.OnClickListener {
    public final int action;
    public final QueryDeclDetailActivity activity;

    public QueryDeclDetailClickListener(QueryDeclDetailActivity queryDeclDetailActivity, int n) {
        this.action = n;
        this.activity = queryDeclDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stays false unless action 1 finds an editable affidavit-type-1 declaration.
        boolean canEdit = false;
        // Missing data becomes an empty transaction id, never null, before it reaches
        // loadNccDetail, loadHumanDetail or downloadPdf.
        String transactionId = "";
        QueryDeclDetailActivity queryDeclDetailActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = QueryDeclDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                queryDeclDetailActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = QueryDeclDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                // With no declaration loaded, affidavitType is null and neither type branch runs,
                // so the click does nothing.
                ResponseQueryDecl decl = queryDeclDetailActivity.getQueryDecl();
                String affidavitType;
                if (decl != null) {
                    affidavitType = decl.getAffidavitType();
                } else {
                    affidavitType = null;
                }
                AffidavitType[] affidavitTypes = AffidavitType.values();
                if (Intrinsics.areEqual(affidavitType, "1")) {
                    ResponseQueryDecl accountDecl = queryDeclDetailActivity.getQueryDecl();
                    String ecAccount;
                    if (accountDecl != null) {
                        ecAccount = accountDecl.getEcAccount();
                    } else {
                        ecAccount = null;
                    }
                    // Null and empty account strings both count as having no account.
                    boolean hasEcAccount = ecAccount != null && ecAccount.length() != 0;
                    ResponseQueryDecl statusDecl = queryDeclDetailActivity.getQueryDecl();
                    // Editable when the process status is "W", or when it is "C" and an account is
                    // present. For example, "C" with an empty ecAccount stays read-only, and any
                    // other status is read-only.
                    if (!Intrinsics.areEqual(statusDecl != null ? statusDecl.getProcessStatus() : null, "W")) {
                        ResponseQueryDecl completedDecl = queryDeclDetailActivity.getQueryDecl();
                        if (Intrinsics.areEqual(completedDecl != null ? completedDecl.getProcessStatus() : null, "C") && hasEcAccount) {
                            canEdit = true;
                        }
                    } else {
                        canEdit = true;
                    }
                    ResponseQueryNccDecl nccDecl = queryDeclDetailActivity.nccDecl;
                    // A cached NCC declaration opens at once. Otherwise it is loaded by
                    // transaction id, and the handler is given the same canEdit value so the
                    // result opens with the same permission.
                    if (nccDecl != null) {
                        queryDeclDetailActivity.openPersonInfo(nccDecl, canEdit);
                    } else {
                        ResponseQueryDecl transactionDecl = queryDeclDetailActivity.getQueryDecl();
                        if (transactionDecl != null) {
                            String id = transactionDecl.getTransactionId();
                            if (id != null) {
                                transactionId = id;
                            }
                        }
                        queryDeclDetailActivity.loadNccDetail(transactionId, new ActivityResultHandler(queryDeclDetailActivity, canEdit, 3));
                    }
                } else if (Intrinsics.areEqual(affidavitType, "2")) {
                    ResponseQueryDecl transactionDecl = queryDeclDetailActivity.getQueryDecl();
                    if (transactionDecl != null) {
                        String id = transactionDecl.getTransactionId();
                        if (id != null) {
                            transactionId = id;
                        }
                    }
                    queryDeclDetailActivity.loadHumanDetail(transactionId, new QueryDeclResultHandler(queryDeclDetailActivity, 0));
                }
                return;
            }
            case 2: {
                int defaultValue = QueryDeclDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                ResponseQueryDecl decl = queryDeclDetailActivity.getQueryDecl();
                if (decl != null) {
                    String id = decl.getTransactionId();
                    if (id != null) {
                        transactionId = id;
                    }
                }
                // Actions 2 and 3 run the same download; an empty id is passed when the
                // declaration or its id is missing.
                queryDeclDetailActivity.downloadPdf(transactionId);
                return;
            }
            case 3: {
                int defaultValue = QueryDeclDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                ResponseQueryDecl decl = queryDeclDetailActivity.getQueryDecl();
                if (decl != null) {
                    String id = decl.getTransactionId();
                    if (id != null) {
                        transactionId = id;
                    }
                }
                queryDeclDetailActivity.downloadPdf(transactionId);
                return;
            }
            default: {
                int defaultValue = QueryDeclDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(queryDeclDetailActivity, "this$0");
                queryDeclDetailActivity.finish();
                return;
            }
        }
    }
}
