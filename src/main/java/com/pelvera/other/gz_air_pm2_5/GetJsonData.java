package com.pelvera.other.gz_air_pm2_5;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;

public class GetJsonData {
	// The provider's microblog timeline; the system property gz_air.timeline points it elsewhere.
	static final String TIMELINE = "http://api.t.sina.com.cn/statuses/user_timeline.json?screen_name=Guangzhou_air";

	// The timeline's posts, newest first. Failures go on to the caller.
	public static JSONArray getArray() throws Exception
	{
		InputStream in = new URL(System.getProperty("gz_air.timeline", TIMELINE)).openStream();
		try {
			return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} finally {
			in.close();
		}
	}
}
