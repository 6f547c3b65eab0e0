package com.zendero.texcutiveemployee.utility;

/**
 * Holds what screens share in memory: the side-menu callback that HomeActivity registers, so that
 * a dashboard tile opens the same screen as the menu item with its key.
 */
public class ApplicationSingleton {

    public interface SideMenuCallback {
        void onSideMenuItemClicked(String key);
    }

    private static final ApplicationSingleton INSTANCE = new ApplicationSingleton();
    private SideMenuCallback sideMenuCallback;

    public static ApplicationSingleton getInstance() {
        return INSTANCE;
    }

    public SideMenuCallback getSideMenuCallback() {
        return sideMenuCallback;
    }

    public void setSideMenuCallback(SideMenuCallback sideMenuCallback) {
        this.sideMenuCallback = sideMenuCallback;
    }
}
