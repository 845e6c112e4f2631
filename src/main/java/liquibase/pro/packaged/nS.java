package liquibase.pro.packaged;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Callable;

abstract class nS<V> implements Callable<V> {
   private nR source;

   private nS(nR source) {
      this.source = source;
   }

   // The first long is the seed; each following long is XOR-masked with the seeded random stream.
   @Override
   public V call() {
      byte[] bytes = new byte[8 * (source.b.length - 1)];
      long seed = source.b[0];
      Random random = new Random(seed);

      for(int i = 1; i < source.b.length; ++i) {
         nR.access$4200(source.b[i] ^ random.nextLong(), bytes, 8 * (i - 1));
      }

      // Trailing zero bytes are not part of the payload.
      int length;
      for(length = bytes.length; length > 0 && 0 == bytes[length - 1]; --length) {
      }

      try {
         return this.a(bytes, length);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      } finally {
         Arrays.fill(bytes, 0, length, (byte)0);
      }
   }

   abstract V a(byte[] bytes, int length);

   nS(nR source, byte unused) {
      this(source);
   }
}
