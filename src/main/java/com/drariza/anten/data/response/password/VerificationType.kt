package com.drariza.anten.data.response.password

/*OtpType =1 means Login,
* OtpType =2 means ForgotPassword,
* OtpType =3 means ChangePassword*/

enum class VerificationType(val type: Int) {
    LOGIN(1),
    RESET_PASSWORD(2),
    CHANGE_PASSWORD(3),
    SET_PASSWORD(4); //not exist in server but we can send it as 2 to server

    fun getApiVerificationType(): Int {
        return when (type) {
            LOGIN.type -> 1
            CHANGE_PASSWORD.type -> 3
            // Reset and set both reach the server as 2, so the server cannot tell them apart.
            RESET_PASSWORD.type, SET_PASSWORD.type -> 2
            else -> 1
        }
    }

    companion object {
        /**
         * Unknown values, including 0 and negatives, map to LOGIN; 4 maps back to SET_PASSWORD
         * even though the server never sends it.
         */
        fun forValue(value: Int) =
            when (value) {
                CHANGE_PASSWORD.type -> CHANGE_PASSWORD
                RESET_PASSWORD.type -> RESET_PASSWORD
                SET_PASSWORD.type -> SET_PASSWORD
                else -> LOGIN
            }
    }
}
