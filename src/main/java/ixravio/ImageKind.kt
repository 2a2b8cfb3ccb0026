package ixravio

/** The slot a picked image fills on the appointment form: AppointmentInfoActivity.onImageSelected reads the ordinal. */
enum class ImageKind {
    FRONT,
    BACK,
    SIGNATURE,
    EXTRA
}
