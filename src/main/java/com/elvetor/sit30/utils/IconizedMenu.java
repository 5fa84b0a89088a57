/*
 * Shows a popup menu anchored to a view with item icons forced visible, built from a MenuBuilder
 * and a MenuPopupHelper. The instance registers itself as both menu callback and presenter
 * callback, so item clicks go to the OnMenuItemClickListener, closing goes to the
 * OnDismissListener, and submenus open as new popups on the same anchor. Items are added through
 * getMenu or inflate before show is called.
 */
package com.elvetor.sit30.utils;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class IconizedMenu implements MenuBuilder.Callback,
        MenuPresenter.Callback {
    private Context mContext;
    private MenuBuilder mMenu;
    private View mAnchor;
    private MenuPopupHelper mPopup;

    private OnMenuItemClickListener mMenuItemClickListener;
    private OnDismissListener mDismissListener;

    public IconizedMenu(Context context, View anchor) {
        mContext = context;
        mMenu = new MenuBuilder(context);
        mMenu.setCallback(this);
        mAnchor = anchor;
        mPopup = new MenuPopupHelper(context, mMenu, anchor);
        mPopup.setPresenterCallback(this);
        mPopup.setForceShowIcon(true);
    }

    public Menu getMenu() {
        return mMenu;
    }

    /**
     * A new inflater is built on each call, so repeated inflate calls add their items to the same
     * menu.
     */
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(mContext);
    }

    public void inflate(int menuRes) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(menuRes, mMenu);
    }

    public void show() {
        mPopup.show();
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    public void setOnMenuItemClickListener(
            OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false when no listener is set tells the menu the click was not handled.
        if (mMenuItemClickListener != null) {
            return mMenuItemClickListener.onMenuItemClick(item);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Called by the popup helper when the menu closes, so the dismiss listener hears every
        // close, not only calls to dismiss.
        if (mDismissListener != null) {
            mDismissListener.onDismiss(this);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == null)
            return false;

        // A submenu with no visible items is reported as handled without showing anything;
        // otherwise a separate popup anchored to the same view shows it, and that popup gets no
        // presenter callback.
        if (!subMenu.hasVisibleItems())
            return true;

        MenuPopupHelper subPopup = new MenuPopupHelper(mContext, subMenu,
                mAnchor);
        subPopup.show();
        return true;
    }

    public void onCloseSubMenu(SubMenuBuilder menu) {
    }

    public interface OnMenuItemClickListener {
        public boolean onMenuItemClick(MenuItem item);
    }

    public interface OnDismissListener {
        public void onDismiss(IconizedMenu menu);
    }
}
