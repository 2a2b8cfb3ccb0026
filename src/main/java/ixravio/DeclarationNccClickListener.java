/*
 * Click handler shared by several views of the NCC declaration screen, with id choosing the
 * action. The actions are: close the screen, validate and submit, open the image-source dialog for
 * either of two buttons, or launch the signature screen. The submit path first collects every
 * validation error, then either shows them as one newline-joined message or builds the request.
 * Building it converts the signature and both ID-card images to Base64 plus scaled image files. It
 * then sends a new affidavit, an updated one, or both, for whichever request values the activity
 * holds. It reads and writes the activity's declarationItems, filePath, enabled flag and the two
 * affidavit values.
 */
package ixravio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.android.forms.network.dataModule.RequestAffidavitDtl;
import com.dalverix.android.forms.network.dataModule.RequestAffidavitNCC;
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitNCC;
import com.dalverix.android.forms.ui.activity.SignatureActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DeclarationNccClickListener implements View.OnClickListener {
   public final int id;
   public final DeclarationNccActivity activity;

   public DeclarationNccClickListener(DeclarationNccActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v){
      switch (id) {
   
         case 0:
            // Case 0 only closes the activity.
            VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
            this.activity.finish();
         break;
         
         case 1:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");

                // Errors collect in this order: one message per incomplete item, then the front
                // card, then the back card, then the signature.
                ArrayList errors = new ArrayList();
                ArrayList declarationItems = this.activity.declarationItems;

                for(DeclarationNccItem params: (ArrayList<DeclarationNccItem>) declarationItems){
                    // If any of the six fields is empty, the same declaration_empty message is
                    // added, so several incomplete items produce repeated lines.
                    if(params.name.length() == 0
                       || params.brand.length() == 0
                       || params.model.length() == 0
                       || params.work.length() == 0
                       || params.output.length() == 0
                       || params.amount.length() == 0){

                        String errorMsg = activity.getString(StringIds2.declaration_empty);

                        VerifyUtilsKt.checkNotNullNamed(errorMsg, "getString(...)");

                        errors.add(errorMsg);
                    }

                }

            // Both card paths come from secure storage, where an empty string means no image was
            // stored.
            String front = activity.getSecureValue("idCardFront", "");
            String back = activity.getSecureValue("idCardBack","");

            if(front.length() == 0){
                String errorMsg = activity.getString(StringIds2.dialog_appoint_front_empty);
                VerifyUtilsKt.checkNotNull(errorMsg);
                errors.add(errorMsg);
            }

            if(back.length() == 0){
                String errorMsg = activity.getString(StringIds2.dialog_appoint_back_empty);
                VerifyUtilsKt.checkNotNull(errorMsg);
                errors.add(errorMsg);
            }

            // Validate signature
            if (activity.filePath == null) {
                // A null filePath counts as a missing signature.
                String errorMsg = activity.getString(StringIds2.dialog_appoint_sign_empty);
                VerifyUtilsKt.checkNotNullNamed(errorMsg, "getString(...)");
                errors.add(errorMsg);
            }

            // Submission runs only when the error list is empty; the signature path is read into a
            // local and checked again before use.
            if (errors.isEmpty()) {
                final String signaturePath = this.activity.filePath;
                if (signaturePath != null) {
                   activity.handleUpdateFailure("item: " + declarationItems);
                   
                   // One RequestAffidavitDtl is built per declaration item, in list order, and the
                   // same list is shared by both request types below.
                   ArrayList<RequestAffidavitDtl> affidavitDtl = new ArrayList<>();
                   
                   for (DeclarationNccItem item : (ArrayList<DeclarationNccItem>) declarationItems) {
                        RequestAffidavitDtl detail = new RequestAffidavitDtl(item.name, item.brand, item.model, item.work, item.output, item.amount);
                        affidavitDtl.add(detail);
                   }

                   // When an affidavitNcc value is present, it is filled with the details, the
                   // Base64 signature and the Base64 front and back images, then submitted.
                   RequestAffidavitNCC affidavit = (RequestAffidavitNCC) activity.affidavitNcc.getValue();
                   if (affidavit != null) {
                     affidavit.setAffidavitDtl(affidavitDtl);
                     affidavit.setFile(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(signaturePath))));
                     String frontPath = activity.getSecureValue("idCardFront", "");
                     affidavit.setImgFront(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(frontPath))));
                     String backPath = activity.getSecureValue("idCardBack", "");
                     affidavit.setImgBack(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(backPath))));
                     // Scaled copies of the same card images are saved under the labels imgFront
                     // and imgBack. They are sent as a map beside the request's Base64 fields.
                     String path = new File(frontPath).getPath();
                     VerifyUtilsKt.checkNotNullNamed(path, "getPath(...)");
                     File frontFile = AppUtilsKt.saveBitmapToFile(this.activity, AppUtilsKt.loadScaledBitmap(path), "imgFront");
                     String path1 = new File(backPath).getPath();
                     VerifyUtilsKt.checkNotNullNamed(path1, "getPath(...)");
                     File backFile = AppUtilsKt.saveBitmapToFile(this.activity, AppUtilsKt.loadScaledBitmap(path1), "imgBack");
                     // This submission uses DeclarationNccTextHandler with id 0, while the update
                     // branch below uses id 1.
                     this.activity.submitAffidavit(MapsKt.mapOf(new Pair("imgFront", frontFile), new Pair("imgBack", backFile)), new DeclarationNccTextHandler(activity, 0));
                   
                   }

                   // This check is independent of the block above, so if both values are set, both
                   // the new and the updated affidavit are submitted.
                   RequestUpdateAffidavitNCC updateAffidavit = (RequestUpdateAffidavitNCC) activity.updateAffidavitNcc.getValue();
                   if (updateAffidavit != null) {
                      updateAffidavit.setAffidavitDtl(affidavitDtl);
                      updateAffidavit.setFile(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(signaturePath))));
                      String frontPath = activity.getSecureValue("idCardFront", "");
                      updateAffidavit.setImgFront(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(frontPath))));
                      String backPath = activity.getSecureValue("idCardBack", "");
                      updateAffidavit.setImgBack(Validators.encodeUriToBase64(this.activity, Uri.fromFile(new File(backPath))));
                      String path = new File(frontPath).getPath();
                      VerifyUtilsKt.checkNotNullNamed(path, "getPath(...)");
                      File frontFile = AppUtilsKt.saveBitmapToFile(this.activity, AppUtilsKt.loadScaledBitmap(path), "imgFront");
                      String path1 = new File(backPath).getPath();
                      VerifyUtilsKt.checkNotNullNamed(path1, "getPath(...)");
                      File backFile = AppUtilsKt.saveBitmapToFile(this.activity, AppUtilsKt.loadScaledBitmap(path1), "imgBack");
                      this.activity.submitUpdatedAffidavit(MapsKt.mapOf(new Pair("imgFront", frontFile), new Pair("imgBack", backFile)), new DeclarationNccTextHandler(this.activity, 1));
                   }

                } 
            } else {
            // Each error goes on its own line; for example, missing front and back cards give a
            // two-line message.
            String messageString = String.join("\n", errors);
            this.activity.showErrorMessage(messageString);
         }
         break;

            case 2:
               VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
               // Cases 2 and 3 differ only in the enabled value set before opening the same
               // image-source dialog, so the flag records which of the two buttons opened it.
               this.activity.enabled = true;
               DeclarationNccActivity.showImageSourceDialog(this.activity, new ImagePickerAction(activity));
            break;
            
            case 3:
               VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
               this.activity.enabled = false;
               DeclarationNccActivity.showImageSourceDialog(this.activity, new ImagePickerAction(activity));
            break;
            
            default:
               VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
               // Any other id opens SignatureActivity for a result, tagged with REQUEST_SIGNATURE
               // so the activity can match the reply.
               this.activity.startActivityForResult(new Intent(this.activity, SignatureActivity.class), EzwayConstant.REQUEST_SIGNATURE);
            break;
      }
   }	
}
