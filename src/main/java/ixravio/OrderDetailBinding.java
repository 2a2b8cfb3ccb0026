/*
 * Holds the order detail screen's views for data binding: four sections, each with a toggle row, a
 * content container and label/value rows, plus the back, close and goods controls and the scroll
 * area. The constructor copies each view it receives into a final field and passes the component,
 * root and local-field count up to ViewDataBinding. The view model comes later through the
 * abstract setViewModel, which a subclass implements.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderDetailViewModel;

/**
 * Base of activity_query_order_detail's binding (QueryOrderDetailBindingImpl): the four sections'
 * toggles, contents and label/value rows, the back image, the goods and close buttons, the scroll
 * area and the bottom bar whose height caps it.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * This field is not final and the constructor leaves it null, so it holds a value only once a
     * subclass's setViewModel stores one.
     */
    public QueryOrderDetailViewModel viewModel;
    /**
     * There is one toggle row for each of the four sections, stored exactly as passed in.
     */
    public final LinearLayout consigneeToggleView;
    public final LinearLayout orderToggleView;
    public final LinearLayout senderToggleView;
    public final LinearLayout sellerToggleView;
    /** The goods button. */
    public final Button thirdClickableView;
    /** The close button. */
    public final Button secondClickableView;
    /**
     * Each section's rows are nested ItemQueryOrderDetailInfoBinding objects, not plain views, so
     * a row's label and value are reached through that binding.
     */
    public final LinearLayout consigneeContentView;
    public final ItemQueryOrderDetailInfoBinding consigneeAddressRow;
    public final ItemQueryOrderDetailInfoBinding consigneeNameRow;
    public final ItemQueryOrderDetailInfoBinding consigneeTelRow;
    /**
     * The order section has two rows, a name and a tel. The other three sections each have three
     * rows, which include an address.
     */
    public final LinearLayout orderContentView;
    public final ItemQueryOrderDetailInfoBinding orderNameRow;
    public final ItemQueryOrderDetailInfoBinding orderTelRow;
    public final LinearLayout senderContentView;
    public final ItemQueryOrderDetailInfoBinding senderAddressRow;
    public final ItemQueryOrderDetailInfoBinding senderNameRow;
    public final ItemQueryOrderDetailInfoBinding senderTelRow;
    public final LinearLayout sellerContentView;
    public final ItemQueryOrderDetailInfoBinding sellerAddressRow;
    public final ItemQueryOrderDetailInfoBinding sellerNameRow;
    public final ItemQueryOrderDetailInfoBinding sellerTelRow;
    /** The back image. */
    public final ImageView firstClickableView;
    public final ScrollView contentLayout;
    public final View bottomView;

    /**
     * Parameter and field names differ for three views: goodsButton is stored in
     * thirdClickableView, closeButton in secondClickableView and backImage in firstClickableView.
     * Callers must follow this parameter order, which is not the field order. Because many
     * neighbouring parameters share a type, a swapped argument still compiles and wires the wrong
     * view.
     */
    public OrderDetailBinding(Object component, View root, LinearLayout consigneeToggleView, LinearLayout orderToggleView, LinearLayout senderToggleView, LinearLayout sellerToggleView, Button goodsButton, Button closeButton, LinearLayout consigneeContentView, ItemQueryOrderDetailInfoBinding consigneeAddressRow, ItemQueryOrderDetailInfoBinding consigneeNameRow, ItemQueryOrderDetailInfoBinding consigneeTelRow, LinearLayout orderContentView, ItemQueryOrderDetailInfoBinding orderNameRow, ItemQueryOrderDetailInfoBinding orderTelRow, LinearLayout senderContentView, ItemQueryOrderDetailInfoBinding senderAddressRow, ItemQueryOrderDetailInfoBinding senderNameRow, ItemQueryOrderDetailInfoBinding senderTelRow, LinearLayout sellerContentView, ItemQueryOrderDetailInfoBinding sellerAddressRow, ItemQueryOrderDetailInfoBinding sellerNameRow, ItemQueryOrderDetailInfoBinding sellerTelRow, ImageView backImage, ScrollView contentLayout, View bottomView) {
        // Sixteen local fields: the ids that QueryOrderDetailBindingImpl registers LiveData under.
        super(component, root, 16);
        this.consigneeToggleView = consigneeToggleView;
        this.orderToggleView = orderToggleView;
        this.senderToggleView = senderToggleView;
        this.sellerToggleView = sellerToggleView;
        // The goods button is the fifth view argument, yet it is stored as the third clickable
        // view.
        this.thirdClickableView = goodsButton;
        this.secondClickableView = closeButton;
        this.consigneeContentView = consigneeContentView;
        this.consigneeAddressRow = consigneeAddressRow;
        this.consigneeNameRow = consigneeNameRow;
        this.consigneeTelRow = consigneeTelRow;
        this.orderContentView = orderContentView;
        this.orderNameRow = orderNameRow;
        this.orderTelRow = orderTelRow;
        this.senderContentView = senderContentView;
        this.senderAddressRow = senderAddressRow;
        this.senderNameRow = senderNameRow;
        this.senderTelRow = senderTelRow;
        this.sellerContentView = sellerContentView;
        this.sellerAddressRow = sellerAddressRow;
        this.sellerNameRow = sellerNameRow;
        this.sellerTelRow = sellerTelRow;
        // backImage is passed near the end of the list but is stored as the first clickable view.
        this.firstClickableView = backImage;
        this.contentLayout = contentLayout;
        this.bottomView = bottomView;
    }

    /**
     * This is abstract, so the code that stores the model and refreshes its bindings belongs to
     * the subclass; this base never reads viewModel.
     */
    public abstract void setViewModel(QueryOrderDetailViewModel viewModel);
}
