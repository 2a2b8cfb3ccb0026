// The rest of ActivityActionLambda (ActivityActionLambda.java), not in the build: the default id, the SMS white-list
// check of the ID card screen, waits here until RegisterIdCardLambda is in the build.

            default: {
                ((RegisterBaseActivity)this.activity).checkSmsWhiteList(this.str1, this.str2, ((RegisterIdCardLambda)this.callback));
                return UnitSingleton.instance;
            }
