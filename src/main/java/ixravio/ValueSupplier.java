package ixravio;

public interface ValueSupplier extends LambdaFunction {
  Object invoke();
}
