// The rest of IdCardUploadAction (IdCardUploadAction.java), not in the build: branches 0 and 1,
// which hand a response to nl0.a with a ResponseHandler; nothing creates them (the account data
// screen's back side upload, branch 2, is in the build). They go back into invoke's switch when
// their caller and those classes are; their imports are ResponseData, BaseActivity and java.util.Map.

            // Branches 0 and 1 pass the same arguments in the same order. Only the caller's branch
            // value tells them apart.
            case 0: {
                String c = (String) code;
                nl0.h(c, "$code");
                String msg = (String) message;
                nl0.h(msg, "$msg");
                Map m = (Map) pathHolder;
                ResponseHandler handler = (ResponseHandler) this.activity;
                nl0.a(
                        c,
                        msg,
                        (String) intHolder,
                        (ResponseData) stringHolder,
                        (BaseActivity) helper,
                        m,
                        handler
                );
                return UnitSingleton.instance;
            }
            case 1: {
                String c = (String) code;
                nl0.h(c, "$code");
                String msg = (String) message;
                nl0.h(msg, "$msg");
                Map m = (Map) pathHolder;
                ResponseHandler handler = (ResponseHandler) this.activity;
                nl0.a(
                        c,
                        msg,
                        (String) intHolder,
                        (ResponseData) stringHolder,
                        (BaseActivity) helper,
                        m,
                        handler
                );
                return UnitSingleton.instance;
            }
