package fr.cynenex.scanmycar.lcdv;

/**
 * Constant names are the keys matched against Rule.attribut, so renaming one stops rules using it
 * from resolving.
 */
public enum TypeRuleResolver {
    // ajouter les regle ici et les resolvers associer a la creation du service
    B0B_marque, B0A_B0B_B0C_famille, B0G_transmission, B0K_B0L_anneemodele, B0D_silhouette, modele, DDI_carburanttype,
    DL6_systemescr, DRC_recepteurradio, DRE_refrigeration, DRT_regulationclimat, DXD_chainetraction, DCX_direction, DGY_typemoteur,
    // version personnalisee
    codeFamille, typeCaisse, dateFabrication, coteConduite, systemeMultimedia, anneeModele, typeRadio, typeNavigation;

}
