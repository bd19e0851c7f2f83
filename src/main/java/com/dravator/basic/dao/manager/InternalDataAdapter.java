/*
 * Gson deserializer that accepts a NewsDepDpResult either as a JSON object or as a string holding
 * JSON, and parses both with its own plain Gson instance.
 */
package com.dravator.basic.dao.manager;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.dravator.basic.dao.model.response.news.NewsDepDpResult;

import java.lang.reflect.Type;

public class InternalDataAdapter implements JsonDeserializer<NewsDepDpResult> {
	public static final Gson gson = new Gson();
	
	@Override
	public final NewsDepDpResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		if (json.isJsonObject()) {
			return gson.fromJson(json, NewsDepDpResult.class);
		}
		
		// For anything else, the element's string form is parsed as JSON; empty text, or any
		// exception (which is printed), gives null.
		try {
			String string = json.getAsString();
			if (string != null && !string.isEmpty()) {
				return gson.fromJson(string, NewsDepDpResult.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 忽略异常
		}
		// 其他类型到此为止，返回null
		return null;
	}
}
