// The rest of MoreFunctionClickListener (MoreFunctionClickListener.java), not in the build: the cases
// of its onClick switch whose parts are not compiled yet: the customer service (3: applyTextKey,
// requestService, ServiceCallback, ActivityAction), the "P" page (5: openWithMode, ModeConfig,
// ModeCallback) and the logout entry (8, the default: showAppInfo). They read the local
// moreFunctionActivity of onClick and go back into MoreFunctionClickListener when what they name is
// in the build.

            case 3:
                // The action built with code 9 is handed to the callback that goes with the
                // service request, not run here.
                ActivityAction serviceAction = new ActivityAction(moreFunctionActivity, 9);
                moreFunctionActivity.applyTextKey(TextKey.TEXT_CUSTOMER_SERVICE);
                moreFunctionActivity.requestService("97162640", new ServiceCallback(moreFunctionActivity, serviceAction, 0));
                return;
            case 5:
                ModeCallback modeCallback = new ModeCallback(moreFunctionActivity, 15);
                moreFunctionActivity.openWithMode("P", ModeConfig.DEFAULT, modeCallback);
                return;
            default:
                moreFunctionActivity.showAppInfo();
                return;
