/*
 * Returns OK when the permission is available, otherwise an error code.
 */
package com.welnotix.twid.client;

public interface PermissionChecker
{
    ErrorCode checkPermission();
}
