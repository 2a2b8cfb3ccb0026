package ixravio;

/**
 * A coroutine body that starts the camera without ever suspending.
 */
public final class ScreenInitCoroutine extends SuspendLambda implements BinaryFunction {
    public final RecognitionCameraActivity owner;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ScreenInitCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the value resumed with is a failure, so the camera is not started in
        // that case.
        ResultKt.throwOnFailure(obj);
        String[] strArr = RecognitionCameraActivity.PERMISSIONS;
        this.owner.startCamera();
        return UnitSingleton.UnitSingleton;
    }

    public ScreenInitCoroutine(RecognitionCameraActivity recognitionCameraActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = recognitionCameraActivity;
    }

    @Override // ixravio.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a fresh instance and runs it to completion straight away, returning
        // Unit.
        ScreenInitCoroutine screenInitCoroutine = (ScreenInitCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitSingleton unitSingleton = UnitSingleton.UnitSingleton;
        screenInitCoroutine.invokeSuspend(unitSingleton);
        return unitSingleton;
    }
}
