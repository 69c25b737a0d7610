package lanrilin.services;

/** The application's settings as the procedures need them (client.cfg, read by GXcfg). */
public class gxpl_ClientcfgHelper
{
	public String GetApplicationNamespace()
	{
		return GXcfg.getProperty("NAME_SPACE");
	}

	public boolean GetEnableIntegratedSecurity()
	{
		return Boolean.parseBoolean(GXcfg.getProperty("ENABLE_INTEGRATED_SECURITY"));
	}
}
