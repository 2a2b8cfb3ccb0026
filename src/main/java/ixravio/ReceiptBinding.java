/*
 * Binds a payment-receipt view tree to typed fields, so callers reach its edit fields, groups,
 * layouts, check boxes and labels without repeated lookups. The static bind method searches the
 * given root for a fixed list of child ids in order, stops at the first id it can't find and
 * throws, and otherwise hands a subset of the found views to the first constructor. The two
 * constructors fill the same fields from different widget types and record which one ran in
 * variant, and getRoot reads that flag to choose the root view.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final, so a binding can't change after construction; getRoot is the only method
 * ViewBinding requires.
 */
public final class ReceiptBinding implements ViewBinding {
	/**
	 * Set to 0 by the all-Button constructor and to 1 by the constructor bind uses; getRoot
	 * switches on it.
	 */
	public final int variant;
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Typed View because the two constructors store different classes here, a Group on the bind
	 * path and a Button on the other; the other View-typed fields work the same way, so callers
	 * must cast before using widget-specific methods.
	 */
	@NonNull
	public final View certDetailGroup;
	@NonNull
	public final View codeDetailGroup;
	@NonNull
	public final View receiptGroup;
	@NonNull
	public final View tripleGroup;
	@NonNull
	public final View arrowImage;
	@NonNull
	public final View carrierLayout;
	@NonNull
	public final View certLayout;
	@NonNull
	public final View codeLayout;
	@NonNull
	public final View memberLayout;
	/**
	 * Declared Button, but bind supplies a CheckBox, a Button subclass; saveButton and
	 * cancelButton get CheckBoxes the same way.
	 */
	@NonNull
	public final Button queryButton;
	@NonNull
	public final Button saveButton;
	@NonNull
	public final Button cancelButton;
	@NonNull
	public final EditText certEdit;
	@NonNull
	public final EditText codeEdit;
	@NonNull
	public final EditText companyEdit;
	@NonNull
	public final Group carrierGroup;
	@NonNull
	public final Group carrierInputGroup;
	/**
	 * On the bind path this is the exact view passed to bind and what getRoot returns; in the
	 * other constructor it holds a ConstraintLayout that getRoot doesn't return.
	 */
	@NonNull
	public final View rootView;
	@NonNull
	public final View donateEdit;
	@NonNull
	public final View taxIdEdit;
	@NonNull
	public final View donateGroup;
	@NonNull
	public final TextView donateLabel;
	@NonNull
	public final TextView receiptLabel;
	/**
	 * Typed TextView, and bind fills it with the CheckBox found under payment_member_check, which
	 * works because a CheckBox is a TextView.
	 */
	@NonNull
	public final TextView codeTipLabel;

	@Override
	@NonNull
	public final View getRoot() {
		// Only variant 0 returns rootLayout; 1 or any other value falls to rootView, so a binding
		// from bind(v) returns v itself, not the ConstraintLayout in rootLayout.
		switch (variant) {
			case 0:
				return this.rootLayout;
			default:
				return this.rootView;
		}
	}
	/**
	 * Constructor used by bind; its parameter order differs from the field order, so a new
	 * argument must be matched by name, not position.
	 */
	public ReceiptBinding(@NonNull View rootView, @NonNull ConstraintLayout rootLayout, @NonNull EditText certEdit, @NonNull EditText codeEdit, @NonNull EditText companyEdit, @NonNull EditText donateEdit, @NonNull EditText taxIdEdit, @NonNull Group carrierGroup, @NonNull Group carrierInputGroup, @NonNull Group donateGroup, @NonNull Group certDetailGroup, @NonNull Group codeDetailGroup, @NonNull Group receiptGroup, @NonNull Group tripleGroup, @NonNull ImageView arrowImage, @NonNull LinearLayout carrierLayout, @NonNull LinearLayout certLayout, @NonNull LinearLayout codeLayout, @NonNull LinearLayout memberLayout, @NonNull CheckBox queryButton, @NonNull TextView donateLabel, @NonNull CheckBox saveButton, @NonNull CheckBox cancelButton, @NonNull CheckBox codeTipLabel, @NonNull TextView receiptLabel) {
		// Marks the bind-path shape so getRoot returns rootView.
		this.variant = 1;
		this.rootView = rootView;
		this.rootLayout = rootLayout;
		this.certEdit = certEdit;
		this.codeEdit = codeEdit;
		this.companyEdit = companyEdit;
		this.donateEdit = donateEdit;
		this.taxIdEdit = taxIdEdit;
		this.carrierGroup = carrierGroup;
		this.carrierInputGroup = carrierInputGroup;
		this.donateGroup = donateGroup;
		this.certDetailGroup = certDetailGroup;
		this.codeDetailGroup = codeDetailGroup;
		this.receiptGroup = receiptGroup;
		this.tripleGroup = tripleGroup;
		this.arrowImage = arrowImage;
		this.carrierLayout = carrierLayout;
		this.certLayout = certLayout;
		this.codeLayout = codeLayout;
		this.memberLayout = memberLayout;
		this.queryButton = queryButton;
		this.donateLabel = donateLabel;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.codeTipLabel = codeTipLabel;
		this.receiptLabel = receiptLabel;
	}
	/**
	 * Fills the same fields from a layout of Buttons and ConstraintLayouts with rootLayout as the
	 * root; bind doesn't call it.
	 */
	public ReceiptBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button certDetailGroup, @NonNull Button codeDetailGroup, @NonNull Button receiptGroup, @NonNull Button tripleGroup, @NonNull Button arrowImage, @NonNull Button carrierLayout, @NonNull Button certLayout, @NonNull Button codeLayout, @NonNull Button memberLayout, @NonNull Button queryButton, @NonNull Button saveButton, @NonNull Button cancelButton, @NonNull EditText certEdit, @NonNull EditText codeEdit, @NonNull EditText companyEdit, @NonNull Group carrierGroup, @NonNull Group carrierInputGroup, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout donateEdit, @NonNull ConstraintLayout taxIdEdit, @NonNull ConstraintLayout donateGroup, @NonNull TextView donateLabel, @NonNull TextView receiptLabel, @NonNull TextView codeTipLabel) {
		// Variant 0 makes getRoot return rootLayout instead of rootView.
		this.variant = 0;
		this.rootLayout = rootLayout;
		this.certDetailGroup = certDetailGroup;
		this.codeDetailGroup = codeDetailGroup;
		this.receiptGroup = receiptGroup;
		this.tripleGroup = tripleGroup;
		this.arrowImage = arrowImage;
		this.carrierLayout = carrierLayout;
		this.certLayout = certLayout;
		this.codeLayout = codeLayout;
		this.memberLayout = memberLayout;
		this.queryButton = queryButton;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.certEdit = certEdit;
		this.codeEdit = codeEdit;
		this.companyEdit = companyEdit;
		this.carrierGroup = carrierGroup;
		this.carrierInputGroup = carrierInputGroup;
		this.rootView = rootView;
		this.donateEdit = donateEdit;
		this.taxIdEdit = taxIdEdit;
		this.donateGroup = donateGroup;
		this.donateLabel = donateLabel;
		this.receiptLabel = receiptLabel;
		this.codeTipLabel = codeTipLabel;
	}

	/**
	 * Each lookup sits inside the success branch of the one before it, so any null ends the
	 * nesting and falls through to the throw below. Either every id is present and a fully filled
	 * binding comes back, or none is made. The lookup order decides only which id the error
	 * reports: the first missing one in this sequence.
	 */
	@NonNull
	public static ReceiptBinding bind(@NonNull View rootView) {
		// viewId is set before each lookup and never after a failed one, so when a lookup returns
		// null it still holds the missing id, which the throw at the end relies on.
		int viewId = IdResources.btn_payment_receipt;
		// findChildViewById returns a generic type cast on assignment, so an id bound to a
		// different widget class throws ClassCastException here instead of the missing-view error.
		ConstraintLayout buttons1 = ViewBindings.findChildViewById(rootView, viewId);
		if(buttons1 != null) {
			viewId = IdResources.ed_payment_cert;
			// The five EditTexts are looked up as cert, code, company, donate, taxid and land in
			// certEdit, codeEdit, companyEdit, donateEdit and taxIdEdit.
			EditText edit5 = ViewBindings.findChildViewById(rootView, viewId);
			if(edit5 != null) {
				viewId = IdResources.ed_payment_code;
				EditText edit4 = ViewBindings.findChildViewById(rootView, viewId);
				if(edit4 != null) {
					viewId = IdResources.ed_payment_company;
					EditText edit3 = ViewBindings.findChildViewById(rootView, viewId);
					if(edit3 != null) {
						viewId = IdResources.ed_payment_donate;
						EditText edit2 = ViewBindings.findChildViewById(rootView, viewId);
						if(edit2 != null) {
							viewId = IdResources.ed_payment_taxid;
							EditText edit1 = ViewBindings.findChildViewById(rootView, viewId);
							if(edit1 != null) {
								viewId = IdResources.group_carrier;
								// The seven Groups go to the constructor in lookup order: carrier,
								// carrier input, donate, cert detail, code detail, receipt and
								// triple.
								Group group1 = ViewBindings.findChildViewById(rootView, viewId);
								if(group1 != null) {
									viewId = IdResources.group_carrier_input;
									Group group2 = ViewBindings.findChildViewById(rootView, viewId);
									if(group2 != null) {
										viewId = IdResources.group_donate;
										Group group3 = ViewBindings.findChildViewById(rootView, viewId);
										if(group3 != null) {
											viewId = IdResources.group_payment_cert_detail;
											Group group4 = ViewBindings.findChildViewById(rootView, viewId);
											if(group4 != null) {
												viewId = IdResources.group_payment_code_detail;
												Group group5 = ViewBindings.findChildViewById(rootView, viewId);
												if(group5 != null) {
													viewId = IdResources.group_receipt;
													Group group6 = ViewBindings.findChildViewById(rootView, viewId);
													if(group6 != null) {
														viewId = IdResources.group_triple;
														Group group7 = ViewBindings.findChildViewById(rootView, viewId);
														if(group7 != null) {
															viewId = IdResources.image_arrow;
															// Several views from here on, such as image_arrow
															// and the two detail images, are required but not
															// passed to the constructor; their lookups still
															// gate the bind, so removing one of these ids from
															// the layout makes bind throw.
															ImageView imageView2 = ViewBindings.findChildViewById(rootView, viewId);
															if(imageView2 != null) {
																viewId = IdResources.img_payment_cert_detail;
																AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, viewId);
																if(imageView1 != null) {
																	viewId = IdResources.img_payment_code_detail;
																	AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
																	if(imageView != null) {
																		viewId = IdResources.iv_query_donate;
																		// The image under iv_query_donate, not the one under
																		// image_arrow, becomes arrowImage.
																		ImageView imageView3 = ViewBindings.findChildViewById(rootView, viewId);
																		if(imageView3 != null) {
																			viewId = IdResources.layout_bottom;
																			// Barriers, like Groups, are ConstraintLayout
																			// helpers, and both barrier ids must be present.
																			Barrier barrier1 = ViewBindings.findChildViewById(rootView, viewId);
																			if(barrier1 != null) {
																				viewId = IdResources.layout_carrier_bottom;
																				Barrier barrier2 = ViewBindings.findChildViewById(rootView, viewId);
																				if(barrier2 != null) {
																					viewId = IdResources.layout_check_donate;
																					// Of the eight LinearLayouts, only payment_carrier,
																					// payment_cert, payment_code and payment_member
																					// reach the constructor, as carrierLayout,
																					// certLayout, codeLayout and memberLayout.
																					LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, viewId);
																					if(linearLayout1 != null) {
																						viewId = IdResources.layout_check_donate_other;
																						LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, viewId);
																						if(linearLayout2 != null) {
																							viewId = IdResources.layout_payment_carrier;
																							LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, viewId);
																							if(linearLayout3 != null) {
																								viewId = IdResources.layout_payment_cert;
																								LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, viewId);
																								if(linearLayout4 != null) {
																									viewId = IdResources.layout_payment_cert_detail;
																									LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, viewId);
																									if(linearLayout5 != null) {
																										viewId = IdResources.layout_payment_code;
																										LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, viewId);
																										if(linearLayout6 != null) {
																											viewId = IdResources.layout_payment_code_detail;
																											LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, viewId);
																											if(linearLayout7 != null) {
																												viewId = IdResources.layout_payment_member;
																												LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, viewId);
																												if(linearLayout8 != null) {
																													viewId = IdResources.layout_payment_receipt;
																													// layout_payment_receipt and layout_query_donate
																													// must both exist, though neither is stored.
																													ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, viewId);
																													if(view2 != null) {
																														viewId = IdResources.layout_query_donate;
																														ConstraintLayout changeExternalOrderButton = ViewBindings.findChildViewById(rootView, viewId);
																														if(changeExternalOrderButton != null) {
																															viewId = IdResources.line_bottom;
																															// Requested as TextView, so the views under
																															// line_bottom and line_carrier_bottom must be
																															// TextViews or subclasses for the cast to pass.
																															TextView servicesView2 = ViewBindings.findChildViewById(rootView, viewId);
																															if(servicesView2 != null) {
																																viewId = IdResources.line_carrier_bottom;
																																TextView servicesView1 = ViewBindings.findChildViewById(rootView, viewId);
																																if(servicesView1 != null) {
																																	viewId = IdResources.payment_carrier_check;
																																	// Check box and description ids alternate from here;
																																	// the carrier check box becomes queryButton and the
																																	// carrier description becomes donateLabel.
																																	CheckBox mediaGalleryButton = ViewBindings.findChildViewById(rootView, viewId);
																																	if(mediaGalleryButton != null) {
																																		viewId = IdResources.payment_carrier_desc;
																																		TextView paymentNameTextView = ViewBindings.findChildViewById(rootView, viewId);
																																		if(paymentNameTextView != null) {
																																			viewId = IdResources.payment_cert_check;
																																			// The cert check box becomes saveButton and, below,
																																			// the code check box becomes cancelButton.
																																			CheckBox paymentNameEditText = ViewBindings.findChildViewById(rootView, viewId);
																																			if(paymentNameEditText != null) {
																																				viewId = IdResources.payment_cert_desc;
																																				TextView paymentPhoneTextView = ViewBindings.findChildViewById(rootView, viewId);
																																				if(paymentPhoneTextView != null) {
																																					viewId = IdResources.payment_code_check;
																																					CheckBox paymentPhoneEditText = ViewBindings.findChildViewById(rootView, viewId);
																																					if(paymentPhoneEditText != null) {
																																						viewId = IdResources.payment_code_desc;
																																						TextView paymentAddressTextView = ViewBindings.findChildViewById(rootView, viewId);
																																						if(paymentAddressTextView != null) {
																																							viewId = IdResources.payment_donate;
																																							TextView paymentAddressEditText = ViewBindings.findChildViewById(rootView, viewId);
																																							if(paymentAddressEditText != null) {
																																								viewId = IdResources.payment_member_check;
																																								// The member check box is stored as codeTipLabel.
																																								CheckBox paymentEmailEditText = ViewBindings.findChildViewById(rootView, viewId);
																																								if(paymentEmailEditText != null) {
																																									viewId = IdResources.payment_member_desc;
																																									TextView paymentEmailTextView = ViewBindings.findChildViewById(rootView, viewId);
																																									if(paymentEmailTextView != null) {
																																										viewId = IdResources.payment_receipt;
																																										TextView emailLabel1 = ViewBindings.findChildViewById(rootView, viewId);
																																										if(emailLabel1 != null) {
																																											viewId = IdResources.space_carrier;
																																											// The three space ids are fetched as plain View, so
																																											// any widget class passes; only their presence is
																																											// checked.
																																											View view = ViewBindings.findChildViewById(rootView, viewId);
																																											if(view != null) {
																																												viewId = IdResources.space_donate;
																																												View nameKeyboardRing = ViewBindings.findChildViewById(rootView, viewId);
																																												if(nameKeyboardRing != null) {
																																													viewId = IdResources.space_triple;
																																													View trackBackground = ViewBindings.findChildViewById(rootView, viewId);
																																													if(trackBackground != null) {
																																														viewId = IdResources.text_payment_cert_tip;
																																														TextView textView1 = ViewBindings.findChildViewById(rootView, viewId);
																																														if(textView1 != null) {
																																															viewId = IdResources.text_payment_code_tip;
																																															TextView view3 = ViewBindings.findChildViewById(rootView, viewId);
																																															if(view3 != null) {
																																																viewId = IdResources.text_payment_receipt;
																																																// The view under text_payment_receipt becomes
																																																// receiptLabel; payment_receipt and the two tip
																																																// texts above are checked but not stored.
																																																TextView emailLabel = ViewBindings.findChildViewById(rootView, viewId);
																																																if(emailLabel != null) {
																																																	// Arguments follow the first constructor's parameter
																																																	// order, so rootView becomes the root and variant
																																																	// becomes 1.
																																																	return new ReceiptBinding(rootView, buttons1, edit5, edit4, edit3, edit2, edit1, group1, group2, group3, group4, group5, group6, group7, imageView3, linearLayout3, linearLayout4, linearLayout6, linearLayout8, mediaGalleryButton, paymentNameTextView, paymentNameEditText, paymentPhoneEditText, paymentEmailEditText, emailLabel);
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the failed id into its full package:type/entry name, so the
		// message names the layout entry rather than a raw integer.
		String missingId = rootView.getResources().getResourceName(viewId);
		// The caller gets this exception and no partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
