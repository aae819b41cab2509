package com.nornerix.mbankcore.main;

/**
 * One entry of the drawer menu. The fields are read directly by MainActivity and
 * ExpandableListAdapter.
 */
public class MenuModel {

    public String menuName;
    public boolean hasChildren, isGroup;
    public int icon;
    public int arrowicon;

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren, int icon, int arrowicon) {
        this.menuName = menuName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.icon = icon;
        this.arrowicon = arrowicon;
    }

    public String getMenuName() {
        return menuName;
    }
}
