/*
 * A request factory whose behaviour is fixed by a kind code. Kind 0 is a null loader that refuses
 * every request, kind 1 wraps a bitmap holder model, and any other kind wraps a byte array model.
 */
package ixravio;

public final class ModelLoaderFactory implements RequestFactory {
   public final int kind;

   public ModelLoaderFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final DownloadTask create(int width, int height, Object model) {
      DownloadTask task;
      switch(this.kind) {
      case 0:
         throw new NoSuchMethodError("This should never be called!");
      case 1:
         task = new AccountWatcher((BitmapHolder2)model, 13);
         break;
      default:
         // The model must be a byte[] here; any other type fails with ClassCastException.
         byte[] bytes = (byte[])model;
         task = new GaloisPoly(7, bytes, "");
      }

      return task;
   }

   @Override
   public String toString() {
      String text;
      switch(this.kind) {
      case 0:
         text = "NULL_MODEL_LOADER";
         break;
      default:
         text = super.toString();
      }

      return text;
   }
}
