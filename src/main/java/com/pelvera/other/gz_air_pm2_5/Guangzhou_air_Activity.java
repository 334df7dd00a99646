/*
 * Shows air-quality readings when the activity is created. showData takes a JSON array from
 * GetJsonData.getArray, reads the "text" field of its first four records, and fills one large
 * block for record 0 and one summary line each for records 1 to 3. Each record's level text goes
 * through toColor and toAQILVL, which use the same six-way match, so a level's color and label
 * stay paired. Any failure is reported in a toast and in the L1 view.
 */
package com.pelvera.other.gz_air_pm2_5;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;

public class Guangzhou_air_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		showData();
	}
	
	/**
	 * Matches the level text exactly and case-sensitively. Text that matches none of the five
	 * names, including null, keeps the Green default, so "moderate" in lowercase shows green, not
	 * yellow.
	 */
	public int toColor(String level)
	{
		int t_color = R.color.Green;
		if("Moderate".equals(level)) {
			t_color = R.color.Yellow;
		} else if("Unhealthy for Sensitive Groups".equals(level)) {
			t_color = R.color.Orange;
		} else if("Unhealthy".equals(level)) {
			t_color = R.color.Red;
		} else if("Very Unhealthy".equals(level)) {
			t_color = R.color.Purple;
		} else if("Hazardous".equals(level)) {
			t_color = R.color.Maroon;
		}
		return getResources().getColor(t_color);
	}
	
	/**
	 * Keep these branches in the same order and with the same strings as toColor. Unmatched or
	 * null text falls back to AQILevel_1, the case toColor paints green.
	 */
	public String toAQILVL(String level)
	{
		int t_lvl = R.string.AQILevel_1;
		if("Moderate".equals(level)) {
			t_lvl = R.string.AQILevel_2;
		} else if("Unhealthy for Sensitive Groups".equals(level)) {
			t_lvl = R.string.AQILevel_3;
		} else if("Unhealthy".equals(level)) {
			t_lvl = R.string.AQILevel_4;
		} else if("Very Unhealthy".equals(level)) {
			t_lvl = R.string.AQILevel_5;
		} else if("Hazardous".equals(level)) {
			t_lvl = R.string.AQILevel_6;
		}
		return getResources().getString(t_lvl);
	}
	
	public void showData()
	{
		Resources res = getResources();
		try {
			// The array needs at least four objects, and each "text" needs at least six fields.
			// Otherwise a JSONException or an index exception jumps to the catch block.
			JSONArray jArr = GetJsonData.getArray();
			// ";"-separated fields: [0]+[1] time, [4] PM2.5 value, [5] level (first char dropped)
			String[] s0s = jArr.getJSONObject(0).getString("text").split(";");
			String s0time = s0s[0] + s0s[1];
			String s0pm = s0s[4];
			String s0lvl = (s0s[5]).substring(1);
			((TextView)findViewById(R.id.L0PM)).setText("PM2.5 : " + s0pm);
			((TextView)findViewById(R.id.L0PM)).setTextSize(25);
			((TextView)findViewById(R.id.L0PM)).setTextColor(toColor(s0lvl));
			((TextView)findViewById(R.id.L0LVL)).setText(res.getString(R.string.AQILevel) + " : \n" + toAQILVL(s0lvl));
			((TextView)findViewById(R.id.L0LVL)).setTextSize(25);
			((TextView)findViewById(R.id.L0LVL)).setTextColor(toColor(s0lvl));
			((TextView)findViewById(R.id.L0TIME)).setText(res.getString(R.string.time) + " : \n" + s0time);
			((TextView)findViewById(R.id.L0TIME)).setTextSize(25);
			((TextView)findViewById(R.id.L0TIME)).setTextColor(toColor(s0lvl));
			((TextView)findViewById(R.id.Provider)).setText(res.getString(R.string.Provider_name) + " : " + res.getString(R.string.Provider));
			((TextView)findViewById(R.id.Provider)).setTextSize(15);
			((TextView)findViewById(R.id.add)).setText(res.getString(R.string.add_name) + " : " + res.getString(R.string.add) + "\n" + "Powered By: Sample Devs (@SampleDevs by SINA)\n");
			((TextView)findViewById(R.id.add)).setTextSize(15);
			((TextView)findViewById(R.id.last_res)).setText(res.getString(R.string.last_res) + " : ");
			((TextView)findViewById(R.id.last_res)).setTextSize(15);
			
			// Records 1 to 3 repeat record 0's parsing but write one combined time, PM2.5 and
			// level line into L1, L2 and L3.
			String[] s1s = jArr.getJSONObject(1).getString("text").split(";");
			String s1time = s1s[0] + s1s[1];
			String s1pm = s1s[4];
			String s1lvl = (s1s[5]).substring(1);
			((TextView)findViewById(R.id.L1)).setText(s1time + "  PM2.5 :" + s1pm + "\nAQI : " + toAQILVL(s1lvl));
			((TextView)findViewById(R.id.L1)).setTextColor(toColor(s1lvl));
			
			String[] s2s = jArr.getJSONObject(2).getString("text").split(";");
			String s2time = s2s[0] + s2s[1];
			String s2pm = s2s[4];
			String s2lvl = (s2s[5]).substring(1);
			((TextView)findViewById(R.id.L2)).setText(s2time + "  PM2.5 :" + s2pm + "\nAQI : " + toAQILVL(s2lvl));
			((TextView)findViewById(R.id.L2)).setTextColor(toColor(s2lvl));
			
			String[] s3s = jArr.getJSONObject(3).getString("text").split(";");
			String s3time = s3s[0] + s3s[1];
			String s3pm = s3s[4];
			String s3lvl = (s3s[5]).substring(1);
			((TextView)findViewById(R.id.L3)).setText(s3time + "  PM2.5 :" + s3pm + "\nAQI : " + toAQILVL(s3lvl));
			((TextView)findViewById(R.id.L3)).setTextColor(toColor(s3lvl));
		}
		catch (Exception e) {
			// Views are updated record by record, so a failure on a later record leaves the
			// earlier records' text on screen. L1 is then overwritten with the message.
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			e.printStackTrace();
			TextView l1 = findViewById(R.id.L1);
			l1.setText(e.getMessage());
		}
	}
}
