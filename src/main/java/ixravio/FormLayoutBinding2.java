/*
 * View binding that holds direct references to the views of one inflated layout: the root, two
 * buttons, two clickable containers, three icons, seven text inputs, three groups and two nested
 * bindings. Every reference is assigned once in the constructor and never changes. getRoot gives
 * the same root whatever the type value, so the binding behaves the same for every type.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding2 implements ViewBinding {
    /**
     * Feeds only the switch in getRoot, where every value returns root.
     */
    public final int type;
    public final ConstraintLayout root;
    public final Button btnDeclarationNcc;
    public final Button btnDeclarationNonHuman;
    public final ConstraintLayout btnSendDeclarationNcc;
    public final ConstraintLayout btnSendDeclarationNonHuman;
    public final ImageView declarationBack;
    public final ImageView declarationCancel;
    public final ImageView declarationNext;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    /**
     * In a ConstraintLayout a Group applies one visibility change to all the views it references,
     * so each of these shows or hides a set of views together.
     */
    public final Group groupEcAccount;
    public final Group groupEcOrderNo;
    public final Group groupNcc;
    /**
     * Bindings for nested layouts; their views are reached through these objects, not through
     * fields of this class.
     */
    public final ProfileFormBinding nccBinding;
    public final DialogInputBinding nonHumanBinding;

    /**
     * Takes views that are already resolved; the constructor does no lookup and no null check, so
     * whatever the caller passes is stored as is.
     */
    public FormLayoutBinding2(ConstraintLayout root, Button btnDeclarationNcc, Button btnDeclarationNonHuman, ConstraintLayout btnSendDeclarationNcc, ConstraintLayout btnSendDeclarationNonHuman, ImageView declarationBack, ImageView declarationCancel, ImageView declarationNext, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, Group groupEcAccount, Group groupEcOrderNo, Group groupNcc, ProfileFormBinding nccBinding, DialogInputBinding nonHumanBinding, int type) {
        this.type = type;
        this.root = root;
        this.btnDeclarationNcc = btnDeclarationNcc;
        this.btnDeclarationNonHuman = btnDeclarationNonHuman;
        this.btnSendDeclarationNcc = btnSendDeclarationNcc;
        this.btnSendDeclarationNonHuman = btnSendDeclarationNonHuman;
        this.declarationBack = declarationBack;
        this.declarationCancel = declarationCancel;
        this.declarationNext = declarationNext;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.groupEcAccount = groupEcAccount;
        this.groupEcOrderNo = groupEcOrderNo;
        this.groupNcc = groupNcc;
        this.nccBinding = nccBinding;
        this.nonHumanBinding = nonHumanBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
