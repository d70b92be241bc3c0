package unnamed

import android.content.Context

/**
 * This class is used for downloading PDF files.
 */
class PdfDownloader {

    /**
     * Downloads a PDF file from the provided [uri].
     * @param[context] The context of the application.
     * @param[uri] The URI of the PDF file to download.
     * @param[fileName] The name of the file to be saved to the device.
     */
    fun downloadPdfFile(context: Context, uri: String, fileName: String? = null) {
        // Hands straight to FileDownloader, and a null fileName is passed on as is.
        FileDownloader.downloadFile(context, uri, fileName)
    }

}
