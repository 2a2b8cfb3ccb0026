// The rest of MainActionLambda (MainActionLambda.java), not in the build: the switch of invoke() with
// its id 0, which dismisses MainActivity's retryPolicy, a member MainActivity does not have yet. It
// goes back at the top of invoke() when MainActivity has it.

      switch(id){
         case 0:
            this.activity.retryPolicy.dismiss();
            return UnitSingleton.instance;
      }
