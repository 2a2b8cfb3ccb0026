package ixravio;

import java.io.InputStream;

/**
 * Suspend block that reads the raw resource matching the holder's card type and returns its bytes.
 */
public final class RawResourceLoader extends SuspendBlock implements BinaryFunction {

    public final LoaderState holder;

    /**
     * 2 is the arity reported to the base class, matching invoke(p1, p2).
     */
    public RawResourceLoader(LoaderState holder, Continuation2 cont) {
        super(2, cont);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new RawResourceLoader(holder, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance with the given continuation, then runs it with the
        // unit value as the initial result.
        return ((RawResourceLoader) ((Continuation2) create(p1, (Continuation2) p2))).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte[] bytes;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before any resource is opened.
        ResultChecks.throwOnFailure(result);

        LoaderState liveData = holder;
        CardType cardType = liveData.cardType;

        // The switch map turns the enum ordinal into a case number. A card type without a mapping
        // yields 0 and reaches the default branch, which throws.
        int[] switchMap = CardTypeSwitchMap.$SwitchMap$ixravio$CardType;
        AppContext context = liveData.context;
        switch (switchMap[cardType.ordinal()]) {
            case 1: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mfi_v2);
                NullChecks.checkNotNullNamed(stream, "context.resources.openRawResource(R.raw.mfi_v2)");
                // The whole resource is read into memory as a single array.
                bytes = CommonUtils2.readAllBytes(stream);
                break;
            }
            case 2: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mbi_v2);
                NullChecks.checkNotNullNamed(stream, "context.resources.openRawResource(R.raw.mbi_v2)");
                bytes = CommonUtils2.readAllBytes(stream);
                break;
            }
            case 3: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mfm_v3);
                NullChecks.checkNotNullNamed(stream, "context.resources.openRawResource(R.raw.mfm_v3)");
                bytes = CommonUtils2.readAllBytes(stream);
                break;
            }
            case 4: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mbm_v2);
                NullChecks.checkNotNullNamed(stream, "context.resources.openRawResource(R.raw.mbm_v2)");
                bytes = CommonUtils2.readAllBytes(stream);
                break;
            }
            default:
                throw new NoWhenBranchException();
        }
        // This block never returns the suspended marker, so it always completes in one pass.
        return bytes;
    }
}
