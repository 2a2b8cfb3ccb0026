// The rest of MoreFunctionClickListener (MoreFunctionClickListener.java), not in the build: the case
// of its onClick switch whose part is not compiled yet: the logout entry (8, the default:
// showAppInfo). It reads the local moreFunctionActivity of onClick and goes back into
// MoreFunctionClickListener when what it names is in the build.

            default:
                moreFunctionActivity.showAppInfo();
                return;
