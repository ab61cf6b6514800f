package com.zaldenix.JLPT3Listening.activity;

/**
 * 主界面：试题库
 */
public class Main extends TestLib {
}
