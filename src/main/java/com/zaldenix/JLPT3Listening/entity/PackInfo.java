/*
 * Holds a pack name and its progress fraction, where 1 shows as 100%.
 */
package com.zaldenix.JLPT3Listening.entity;

/**
 * 试题包信息
 */
public class PackInfo {
	public String PackName;
	public float Progress;
}
