package solvazo

/** The resolver role SamWithReceiverResolverStorage plays (SAM conversion); it declares no members. */
interface BookSeeder
