// The rest of SettingAccountDataClickListener (SettingAccountDataClickListener.kt), not in the
// build: ids 21 and 22, the account data screen's two camera buttons, which ask for the camera and
// open the ID card camera through CameraPermissionCallback(activity, 19) and the missing
// CameraGrantedCallback(activity, 21). They go back into onClick's when when the ID card camera is
// in the build.

            21 -> {
                // 21 and 22 use the same request code 1002 and differ only in the callback passed.
                activity.requestPermissions(Manifest.permission.CAMERA, 1002, CameraPermissionCallback(activity, 19))
            }
            22 -> {
                activity.requestPermissions(Manifest.permission.CAMERA, 1002, CameraGrantedCallback(activity, 21))
            }
