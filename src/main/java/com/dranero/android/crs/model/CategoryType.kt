package com.dranero.android.crs.model

/**
 * The support categories a new request is filed under; the label names the category's string.
 */
enum class CategoryType(val label: String) {
    CAMBIO_DE_DIA_VISITA("category_dr_cambio_de_dia_visita"),
    EL_PEDIDO_LLEGO_TARDE("category_dr_el_pedido_llego_tarde"),
    MAL_SERVICIO("category_dr_mal_servicio"),
    MANTENIMENTO_DE_NEVERAS("category_dr_mantenimento_de_neveras"),
    PRECIO_DE_LA_FATURA("category_dr_precio_de_la_fatura"),
    RECOGIDA_HUACALES("category_dr_recogida_huacales"),
    SOLICITUD_DE_CREDITO("category_dr_solicitud_de_credito"),
    SOLICITUD_DE_FORMA_DE_PAGO("category_dr_solicitud_de_forma_de_pago")
}
