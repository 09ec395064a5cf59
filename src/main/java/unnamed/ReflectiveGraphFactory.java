/*
 * Loads a video graph factory by class name at run time, constructs it with the effect factory and
 * calls its initialize method reflectively. Every failure becomes a VideoFrameProcessingException
 * that is rethrown without a throws clause.
 */
package unnamed;

import io.bidmachine.media3.common.VideoFrameProcessingException;

public final class ReflectiveGraphFactory {

   public final EffectFactory effectFactory;


   public ReflectiveGraphFactory(EffectFactory effectFactory) {
      this.effectFactory = effectFactory;
   }

   public final void initialize() {
      try {
         try {
            Object factory = Class.forName("io.bidmachine.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                  .getConstructor(EffectFactory.class).newInstance(this.effectFactory);
            // Exceptions thrown inside the constructor or initialize arrive as
            // InvocationTargetException, so they are wrapped too; a missing class gives
            // ClassNotFoundException.
            factory.getClass().getMethod("initialize").invoke(factory);
         } catch (Exception e) {
            VideoFrameProcessingException wrapped = e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException)e : new VideoFrameProcessingException(e);
            throw wrapped;
         }
      } catch (Throwable thrown) {
         // The throw keyword lets the compiler see that the method ends here; sneakyThrow itself
         // always throws.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
