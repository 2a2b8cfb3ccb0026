// The rest of RegisterMemberInfoClickListener (RegisterMemberInfoClickListener.kt), not in the build: kind 6
// (the SMS choice's cached-data dialog), whose MultiHandler, ReloadLambda and AppConfig are not compiled yet.
// It goes back into the listener's `when` when they are in the build.

            6 -> {
                val activity = activity
                if (activity.isCheckEnabled) {
                    // Nothing happens unless both isCheckEnabled and AppConfig.useCache are true.
                    if (AppConfig.useCache) {
                        val handler = MultiHandler(20, false)
                        MultiHandler.showConfirmDialog(
                            handler,
                            activity,
                            ReloadLambda(handler, 1),
                            ActionDispatcher(13, handler, activity)
                        )
                    }
                }
            }
