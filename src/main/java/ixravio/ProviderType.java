package ixravio;

/**
 * The card recognition provider that the register screens capture with: MITERIO is the bundled
 * recognition SDK, DALVERIX the app's own detection. The server's card-recognition-type answer
 * ("SC" or "TV") picks one (ResponseCallback 23); AppFlags.provider holds the current one.
 */
public enum ProviderType {
    MITERIO,
    DALVERIX
}
