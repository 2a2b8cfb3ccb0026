/*
 * Static helper that fails a CompletableFuture with the given retrofit HttpException, so its
 * waiters receive that exception.
 */
package ixravio;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class FutureHelper {
    public static void completeWithError(CompletableFuture responseCompletableFuture, HttpException ex) {
        responseCompletableFuture.completeExceptionally(ex);
    }
}
