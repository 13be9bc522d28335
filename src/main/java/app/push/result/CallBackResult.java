/*
 * Holds the command, content, package and response code of a push callback as a subtype of the
 * push SDK's BaseMode.
 */
package app.push.result;

import com.heytap.msp.push.mode.BaseMode;

public final class CallBackResult extends BaseMode {
	public int command;
	public String content;
	public String appPackage;
	/**
	 * The code stays at -2 until a caller assigns a real response code.
	 */
	public int responseCode = -2;

	@Override
	public final int getType(){
		// Type code reported for this callback result.
		return 4105;
	}

	@Override
	public final String toString(){
		return "CallBackResult{, mRegisterID='null', mSdkVersion='null', mCommand="+command+"', mContent='"+content+"', mAppPackage="+appPackage+"', mResponseCode="+responseCode+"}";
	}
}
