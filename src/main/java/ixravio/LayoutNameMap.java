/*
 * The map is filled once, when the class is initialized, with one entry per data-bound layout; a
 * tag not listed gets null from get. Each key is the layout's file name between "layout/" and
 * "_0", and its value is the id constant of the same name.
 */
package ixravio;

import java.util.HashMap;

/** The data-bound layouts' root tags ("layout/NAME_0") to their layout ids, as DataBinderMapperImpl.getLayoutId reads them. */
public final class LayoutNameMap {
    /**
     * A capacity of 22 is rounded up to 32 buckets, with a resize threshold of 24 at the default
     * load factor, so the 22 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(22);

    static {
        // Keys are added in alphabetical order of layout name, which has no effect on lookups in a
        // HashMap.
        layoutIds.put("layout/activity_biometric_verify_0", ResourceIdConstants.activity_biometric_verify);
        layoutIds.put("layout/activity_query_decl_detail_0", ResourceIdConstants.activity_query_decl_detail);
        layoutIds.put("layout/activity_query_decl_sign_0", ResourceIdConstants.activity_query_decl_sign);
        layoutIds.put("layout/activity_query_order_0", ResourceIdConstants.activity_query_order);
        layoutIds.put("layout/activity_query_order_detail_0", ResourceIdConstants.activity_query_order_detail);
        layoutIds.put("layout/activity_query_order_detail_goods_0", ResourceIdConstants.activity_query_order_detail_goods);
        layoutIds.put("layout/activity_query_order_scan_0", ResourceIdConstants.activity_query_order_scan);
        layoutIds.put("layout/activity_se_tip_0", ResourceIdConstants.activity_se_tip);
        layoutIds.put("layout/activity_se_tip_confirm_0", ResourceIdConstants.activity_se_tip_confirm);
        layoutIds.put("layout/activity_setting_autopay_0", ResourceIdConstants.activity_setting_autopay);
        layoutIds.put("layout/activity_setting_autopay_receipt_0", ResourceIdConstants.activity_setting_autopay_receipt);
        layoutIds.put("layout/activity_setting_autopay_result_0", ResourceIdConstants.activity_setting_autopay_result);
        layoutIds.put("layout/activity_setting_biometric_0", ResourceIdConstants.activity_setting_biometric);
        layoutIds.put("layout/activity_setting_delete_account_verify_0", ResourceIdConstants.activity_setting_delete_account_verify);
        layoutIds.put("layout/item_declaration_ncc_0", ResourceIdConstants.item_declaration_ncc);
        layoutIds.put("layout/item_declaration_ncc_ups_0", ResourceIdConstants.item_declaration_ncc_ups);
        layoutIds.put("layout/item_query_order_0", ResourceIdConstants.item_query_order);
        // These two keys are the tags of the layouts bound by ItemQueryOrderDetailGoodBinding and
        // ItemQueryOrderDetailInfoBinding.
        layoutIds.put("layout/item_query_order_detail_good_0", ResourceIdConstants.item_query_order_detail_good);
        layoutIds.put("layout/item_query_order_detail_info_0", ResourceIdConstants.item_query_order_detail_info);
        layoutIds.put("layout/layout_button_area_3_0", ResourceIdConstants.layout_button_area_3);
        layoutIds.put("layout/layout_camera_0", ResourceIdConstants.layout_camera);
        layoutIds.put("layout/layout_receipt_duplicate_uniform_0", ResourceIdConstants.layout_receipt_duplicate_uniform);
    }
}
