/*
 * Adapts TwidBrowserClient to the PermissionChecker interface, so a permission check becomes the
 * browser client's phone permission check.
 */
package com.welnotix.twid.client;

  public final class BrowserClientChecker implements PermissionChecker {
    public final TwidBrowserClient browserClient;

    public BrowserClientChecker(TwidBrowserClient browserClient) {
      this.browserClient = browserClient;
    }

    @Override
    public final ErrorCode checkPermission() {
      return browserClient.checkPhonePermission();
    }
  }
