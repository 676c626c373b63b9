package com.jaltevio.main.ui.main

/** The main screen's shell. */
interface MainUi

object MainUiImpl : MainUi
