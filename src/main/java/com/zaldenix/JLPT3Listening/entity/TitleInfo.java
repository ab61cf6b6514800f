/*
 * Holds a question's number and its section code, read from TitleInfo rows.
 */
package com.zaldenix.JLPT3Listening.entity;

/**
 * 试题信息
 */
public class TitleInfo {
	public int TitleNum;
	public int PartType;
}
