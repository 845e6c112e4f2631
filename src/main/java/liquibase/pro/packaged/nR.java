package liquibase.pro.packaged;

// Stand-in so that nS builds: the project's hidden strings are not decoded.
class nR {
   long[] b;

   static void access$4200(long value, byte[] bytes, int offset) {
      throw new UnsupportedOperationException("hidden strings are not decoded");
   }
}
