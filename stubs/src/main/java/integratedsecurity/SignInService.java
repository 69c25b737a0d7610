// Stand-in for the integrated-security (sign-in) service, which can't be had here.
package integratedsecurity;

/** Nobody can sign in here, so every check is refused, with the reason in message[0]. */
public final class SignInService
{
   public static boolean checkPermission( String securityLevel , String permissionPrefix , String[] message )
   {
      message[0] = "Not signed in: the integrated-security service refuses every check here" ;
      return false ;
   }
}
