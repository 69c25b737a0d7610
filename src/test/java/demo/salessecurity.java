package demo;

/** The demo security object: refuses the country "XX" and keeps the value it was asked for. */
public final class salessecurity
{
   public static String lastValue;

   public salessecurity( int remoteHandle )
   {
   }

   public void execute( String value , boolean[] ok )
   {
      lastValue = value;
      ok[0] = ! value.equals("XX");
   }
}
