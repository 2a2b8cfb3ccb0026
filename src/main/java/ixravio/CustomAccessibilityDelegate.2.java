// The rest of CustomAccessibilityDelegate.onInitializeAccessibilityNodeInfo, waiting for ViewHolderData and CheckState.
            // Any other kind: primary must be a ViewHolderData and secondary a CheckState; the
            // role description follows the checked state each time the node is built.
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                boolean bl = ((CheckState) this.secondary).checked;
                accessibilityNodeInfoCompat.setRoleDescription(((ViewHolderData) this.primary).context
                        .getString(bl ? StringIds2.accessibility_customs_check : StringIds2.accessibility_customs_check_close));
                return;
