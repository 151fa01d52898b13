/*
 * Prints the extension that Test.getPostfix finds in a sample Content-Disposition value, which is
 * ".pdf" here.
 */
@file:JvmName("TestKt")

package com.calraria.app.mvp.service.view

fun main() {
    println(
        Test.getPostfix(
            "attachment; filename=\"final-oG8Lfi83KsIUe8-SBGZ2021042966675178.pdf\";" +
                    " filename*=utf-8' 'final-oG8Lfi83KsIUe8-SBGZ2021042966675178.pdf"
        )
    )

}
