/*
 * An expandable-list adapter in which each ExpCustomerGroup becomes a header showing its title,
 * and each StatusDetail from getDetails becomes a child row showing time, description and note.
 * Rows are inflated once and reused through convertView, with a view holder stored in the view
 * tag. The holders' fields are filled by Butter Knife through the generated _ViewBinding classes.
 */
package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.model.StatusDetail;

import java.util.List;

public class ExpCustomerListAdapter extends BaseExpandableListAdapter
{
    private Context context;
    /**
     * The caller's list is kept by reference, so counts and rows follow it; the list view still
     * has to be told when it changes.
     */
    private List<ExpCustomerGroup> groups;

    public ExpCustomerListAdapter(List<ExpCustomerGroup> groups, Context context)
    {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return groups.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Ids come from hashCode, which is why hasStableIds returns false.
        return groups.get(groupPosition).getDetails().get(childPosition).hashCode();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        //建立viewHolder
        ChildViewHolder viewHolder;
        // A new row is inflated only when there is none to reuse; a reused row gets its holder
        // back from the tag instead of looking up views again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_tracking, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        //設定子目錄詳細內容
        StatusDetail detail = groups.get(groupPosition).getDetails().get(childPosition);
        // For a null detail, a reused row keeps the texts of the item it showed before.
        if (detail != null) {
            viewHolder.tvStatusTime.setText(detail.getStatusTime());
            viewHolder.tvStatusDesc.setText(detail.getStatusDesc());
            viewHolder.tvNote.setText(detail.getNote());
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return groups.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Like child ids, group ids rest on hashCode and are not declared stable.
        return groups.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_group_list, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (GroupViewHolder) convertView.getTag();

        ExpCustomerGroup data = groups.get(groupPosition);
        viewHolder.tvGroup.setText(data.getTitle());
        return convertView;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    /**
     * Holds the header's TextView so getGroupView can set its text without a lookup on every bind.
     */
    static class GroupViewHolder
    {
        @BindView(R.id.tvGroup) TextView tvGroup;

        GroupViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the three child-row TextViews filled by getChildView.
     */
    static class ChildViewHolder
    {
        @BindView(R.id.tvStatusTime) TextView tvStatusTime;
        @BindView(R.id.tvStatusDesc) TextView tvStatusDesc;
        @BindView(R.id.tvNote) TextView tvNote;

        ChildViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
