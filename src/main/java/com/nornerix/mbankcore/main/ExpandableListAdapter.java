/*
 * Feeds a two-level menu into an expandable list. Group rows come from an ordered list of menu
 * entries, and child rows from a map keyed by those same entries. Row views are recycled through
 * convertView and filled with the entry's name, icon and arrow icon, with the images tinted to the
 * primary colour. Ids are plain positions and are declared unstable, so they are not kept across
 * data changes.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<MenuModel> listDataHeader;
    /**
     * Children are looked up by the header object itself, so lookups rely on MenuModel's equals
     * and hashCode. A header with no entry here has no children.
     */
    private HashMap<MenuModel, List<MenuModel>> listDataChild;

    public ExpandableListAdapter(Context context, List<MenuModel> listDataHeader,
                                 HashMap<MenuModel, List<MenuModel>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the map counts as zero children, so such a group still shows as a
        // plain row.
        if(listDataChild.get(listDataHeader.get(groupPosition))==null){
            return 0;
        }else
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosititon) {
        // Unlike getChildrenCount this has no null check, so it must only be reached for groups
        // that reported at least one child.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so an id names a different group after the header list changes;
        // hasStableIds returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their own group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // isExpanded is not used here: the arrow image always comes from the group's model, not
        // from whether the group is open.
        String headerTitle = getGroup(groupPosition).menuName;
        int  icon= getGroup(groupPosition).icon;
        int  arrowicon= getGroup(groupPosition).arrowicon;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so the root layout parameters from the layout
            // file are not applied.
            convertView = infalInflater.inflate(R.layout.list_group_header, null);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        ImageView img=convertView.findViewById(R.id.headerimg);
        // The header icon is tinted through the shared utility and the arrow through the local
        // helper below; both use colorPrimary.
        Utility.changeDrawableColor(context, img, R.color.colorPrimary);


        ImageView arrowimg=convertView.findViewById(R.id.imgarrow);
        changeDrawableColor(context, arrowimg, R.color.colorPrimary);

        lblListHeader.setText(headerTitle);
        img.setImageResource(icon);
        arrowimg.setImageResource(arrowicon);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childTitle = getChild(groupPosition, childPosition).menuName;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this
                    .context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_child, null);
        }

        TextView txtListChild = convertView.findViewById(R.id.lblListItem);

        try {
            // If the colour lookup fails, the exception is printed and the row still shows its
            // title in its existing colour.
            txtListChild.setTextColor(context.getResources().getColor(R.color.textColorGrey));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        txtListChild.setText(childTitle);

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Tints an image with a colour resource. A missing resource is printed, and the image keeps
     * its current filter.
     */
    public void changeDrawableColor(Context context, ImageView imageView, int colorID) {
        try {
            imageView.setColorFilter(context.getResources().getColor(colorID));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
