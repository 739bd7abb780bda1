/*
 * Final, empty subclass of fastjson's TypeReference that adds no members of its own.
 */
package com.solnevik.facialyoga.utils.preference;

import com.alibaba.fastjson.TypeReference;

public final class JsonTypeReference<T> extends TypeReference<T> {
}
