/*
 * Holds a course pack's name, which course list rows display.
 */
package com.zaldenix.JLPT3Listening.entity;

/**
 * 课程包
 */
public class CoursePack {
	public String name;
}
