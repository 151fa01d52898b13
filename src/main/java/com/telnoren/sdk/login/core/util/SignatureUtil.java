/*
 * Builds a request signature by reflection. It reads every field of the object and of its
 * superclasses below Object, skips headers, appId, signature and null or empty values, and sorts
 * the remaining names. It then joins them as name=value&, appends AppInfo2.secret and MD5-hexes
 * the result through Md5Util.
 */
package com.telnoren.sdk.login.core.util;

import android.text.TextUtils;

import com.telnoren.sdk.login.core.config.AppInfo2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SignatureUtil {

	/**
	 * Shared static scratch list, rebuilt on each call and nulled afterwards, which is why sign is
	 * synchronized.
	 */
	private static ArrayList<Field> fieldList;
	
	public static synchronized String sign(Object obj) {
		try {
			HashMap<String , String> map = new HashMap<>() ;
			Class<?> classes = obj.getClass();
			fieldList = new ArrayList<>();
			collectFields(classes);
			for(Field field : fieldList){
                field.setAccessible(true);
				String key = field.getName();
				if(key.equals("headers") || key.equals("appId") || key.equals("signature")){
					continue;
				}
				Object _obj = field.get(obj);
				if(_obj == null || TextUtils.isEmpty(_obj.toString())){
					continue;
				}
				// Subclass fields are collected first, so when a superclass declares a field with
				// the same name, its value overwrites the subclass's in the map.
				map.put(key, _obj.toString());
			}
			Set<String> keySet = map.keySet() ;
			List<String> array = new ArrayList<String>(keySet);
			// Sorting fixes the order regardless of HashMap or reflection order: b="2", a="1"
			// gives "a=1&b=2&" followed by the secret.
			Collections.sort(array);
			StringBuilder sbuilder = new StringBuilder();
			int arrayLength = array.size();
			for(int i = 0 ; i < arrayLength; i++){
				sbuilder.append(array.get(i)).append("=");
				sbuilder.append(map.get(array.get(i))).append("&");
			}
			sbuilder.append(AppInfo2.secret);
			fieldList = null;
			return Md5Util.md5Hex(sbuilder.toString());
		}catch (Exception e){
			fieldList = null;
			return null ;
		}
	}

	private static void collectFields(Class<?> clazz){
		fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
		if(clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class){
			collectFields(clazz.getSuperclass());
		}
		 
	}
}
