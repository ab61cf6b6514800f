/*
 * Holds one favourite word, which the word search rows display.
 */
package com.zaldenix.JLPT3Listening.entity;

/**
 * 收藏的单词
 */
public class FavoriteWord {
	public String Word;
}
